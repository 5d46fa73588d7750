#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and compiles the resources with Debian's aapt
# into R classes and the resource package that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
app_packages="app.loading:app.login"

unpack() { # $1 = folder of AARs, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    out="$target/aar/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$out" ]; then
      mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
      # aapt refuses a format on a redefined android: attribute
      [ ! -f "$out/res/values/values.xml" ] || sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' "$out/res/values/values.xml"
    fi
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}

unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

res_args=(-S "$base/src/main/res")
packages="$app_packages"
for aar in "$target"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  out="$target/aar/unpacked/$(basename "$aar" .aar)"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  if [ -s "$out/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)"
  fi
done

assets="$base/src/main/assets"
[ -d "$assets" ] || { assets="$target/assets"; mkdir -p "$assets"; }
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
