/*
 * Builds a device identifier as a lowercase hex MD5 digest, trying sources in a fixed order: a
 * value already saved in the private "RYIMEMUUID" preferences, then the IMEI, device unique id and
 * Android id from DeviceInfo. If all of these are empty, it saves a fresh random 15-character
 * string and hashes that. Only that random fallback is persisted, so the hardware-based sources
 * are read again on every call. randomString supplies the fallback and md5Hex does all hashing.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Random;

public class DeviceIdUtils {

    /**
     * Each position is a letter or a digit with even odds. For a letter, the base is 65 or 97 and
     * 0–25 is added, giving an uppercase or lowercase A–Z. For a digit, 0–9 is appended as text. A
     * length of zero or less returns "".
     */
    public static String randomString(int length) {
        StringBuilder randomString = new StringBuilder();
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            //输出字母还是数字
            if ("char".equalsIgnoreCase(charOrNum)) {
                // Example: choice 97 plus nextInt(26) = 2 gives 99, appended as 'c'.
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                randomString.append((char) (choice + random.nextInt(26)));
            } else {
                randomString.append(random.nextInt(10));
            }
        }
        return randomString.toString();
    }

    public static String getDeviceUuid(Context context) {
        if (context == null) return "";

        //get stored UUID
        SharedPreferences sp = context.getSharedPreferences("RYIMEMUUID", Context.MODE_PRIVATE);
        String storedUuid = sp.getString("RYIMEMUUID", "");
        // The saved value is checked first, so once a random fallback exists it keeps winning even
        // if an IMEI later becomes readable.
        if (!TextUtils.isEmpty(storedUuid)) {
            return md5Hex(storedUuid);
        }

        //get imei
        String imei = DeviceInfo.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            return md5Hex(imei);
        }

        //get UUID
        String uuid = DeviceInfo.getDeviceUniqueId(context);
        if (!TextUtils.isEmpty(uuid)) {
            return md5Hex(uuid);
        }

        //get android id
        String androidId = DeviceInfo.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return md5Hex(androidId);
        }

        //generate a random UUID and store it
        String randomUuid = randomString(15);
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the next call in this process finds the saved value.
        sp.edit().putString("RYIMEMUUID", randomUuid).apply();

        return md5Hex(randomUuid);
    }

    /**
     * Returns "" for null or empty input. The bytes come from the platform default charset.
     */
    public static String md5Hex(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bs = md5.digest(src.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : bs) {
                // Masking turns the signed byte into 0–255, for example byte -1 becomes 255,
                // written as "ff".
                int x = b & 0xff;
                String str = Integer.toHexString(x);
                // Pads single hex digits, for example 10 becomes "a" and then "0a", so the 16
                // digest bytes always give 32 characters.
                if (str.length() == 1) {
                    str = "0" + str;
                }
                stringBuilder.append(str);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, the input is returned unhashed.
        return src;
    }
}
