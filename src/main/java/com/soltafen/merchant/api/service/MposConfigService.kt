/*
 * Fetches version control data as a Single, parsed straight into MposUpdateInfo with no envelope.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.model.MposUpdateInfo

import io.reactivex.Single

import retrofit2.http.GET

interface MposConfigService {

    @GET("mpos-version-control")
    fun getMposVersion(): Single<MposUpdateInfo>
}
