/*
 * Gson maps the JSON keys type, title, url and isNew onto the constructor fields. imgId and
 * isSelect are declared outside the constructor, so equals, hashCode and copy ignore them.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeItem(
    @SerializedName("type")
    @Expose
    val id: Int,

    @SerializedName("title")
    @Expose
    val name: String?,

    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("isNew")
    @Expose
    val isNew: Boolean,
) {
    /**
     * 項目圖標的資源ID，不參與序列化。
     */
    var imgId: Int? = null

    /**
     * 項目是否被選取，默認為false。
     */
    var isSelect = false
}
