/*
 * Gson model of a remote flag and a colour string; fields missing from the JSON keep these
 * defaults.
 */
package remote_config

import com.google.gson.annotations.SerializedName

 data class RemoteAdDetails(

    @SerializedName("value")
    val value: Boolean = false,

    @SerializedName("adColor")
    val color: String = "#FFA500"

)
