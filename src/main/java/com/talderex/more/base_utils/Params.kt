/*
 * Immutable request parameters, from token to device; @Keep stops shrinking from removing or
 * renaming them.
 */
package com.talderex.more.base_utils

import androidx.annotation.Keep

@Keep
data class Params(
    val token: String,
    val channelID: String,
    val version: Int,
    val bundle: String,
    val uniqueID: String,
    val device: String)
