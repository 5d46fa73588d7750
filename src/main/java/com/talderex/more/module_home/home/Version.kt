/*
 * Read-only version record holding a bundle, a description, a download URL, a force flag and an
 * md5 digest.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Version(
    val bundle: String,
    val desc: String,
    val download_url: String,
    val if_force: Boolean,
    val md5: String
)
