/*
 * Fetches mPOS update info from the config service as an RxJava Single.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.service.MposConfigService
import com.soltafen.merchant.model.MposUpdateInfo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MposRepository(
    private val mposConfigService: MposConfigService
) : BaseJkoResponseRepository() {
    fun getMposVersion(): Single<MposUpdateInfo> {
        // Runs the request on the io scheduler and delivers results on the Android main thread;
        // errors pass through unchanged.
        return mposConfigService.getMposVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { error -> Single.error(error) }
    }
}
