/*
 * Builds the marketing Retrofit service against a local StubServer and requests the ad feed
 * preload. It checks that the placement, wall and ad models decode, including the free-form ad
 * extras.
 */
package com.soltafen.merchant.api.service

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubserver.StubServer

/** The home ad feed's preload call: MktService and its response models against the marketing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MktServiceTest {
    /**
     * Port 0 lets the system pick a free port, which baseUrl() then reports; tearDown stops the
     * server after each test.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun adFeedPreloadDecodes() = runBlocking {
        // the JSON set-up of the app's marketing client (ignoreUnknownKeys)
        val json = Json { ignoreUnknownKeys = true }
        val service = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .callbackExecutor { it.run() }
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(MktService::class.java)

        val preload = service.getAdFeedPreload("ad-feed-param").resultObject
        val placement = preload.placementList.single()
        // The wall refers to the placement by id, so the single wall lists exactly the single
        // placement's id.
        assertEquals(listOf(placement.placementId), preload.wallList.single().placementList)
        assertEquals("CAROUSEL", placement.type)
        val ad = placement.adList.first()
        assertTrue(ad.imageUrl.startsWith(server.baseUrl()))
        // adExtra maps keys to raw JSON elements, and showTag is read as a boolean primitive.
        assertTrue(ad.adExtra!!.getValue("showTag")!!.jsonPrimitive.boolean)
    }
}
