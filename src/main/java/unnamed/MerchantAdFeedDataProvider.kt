/*
 * Converts the merchant ad-feed preload from the repository into the shared ad library's
 * `AdPreload` model and reports every other remote operation as unsupported. In
 * `getAdFeedPreload`, walls are mapped first. Each placement is then visited in response order,
 * and it adds one `AdPlacement` plus its own ads and pages to three running lists. Missing
 * optional strings get defaults, and every placement and ad is tagged with the ad-feed app type.
 * The repository comes from Koin and is resolved only when it is first used.
 */
package unnamed

import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.data.local.Wall
import com.altetor.jkoad.data.remote.AdPreload
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import com.soltafen.merchant.api.repository.MerchantAdRepository
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class MerchantAdFeedDataProvider : JkoAdRemoteDataProvider, KoinComponent {

    /**
     * Resolved from Koin on first access, so a missing binding fails the first preload call rather
     * than construction.
     */
    private val repository by lazy {
        get<MerchantAdRepository>()
    }

    /**
     * Used here only to turn nested JSON objects and arrays back into text for `adExtra`.
     */
    private val serializer: Json = Json { ignoreUnknownKeys = true }

    /**
     * Not served by this provider, so callers get a failed `Result` instead of an exception.
     */
    override suspend fun getAdPreload(): Result<AdPreload> = Result.failure(UnsupportedOperationException())

    override suspend fun getAdFeedPreload(): Result<AdPreload> {

        // `Result.map` only transforms a success, so a repository failure is returned unchanged
        // and none of the lists below are built.
        return repository.getAdFeedPreload().map { response ->

            val placementList = mutableListOf<AdPlacement>()
            val adList = mutableListOf<Ad>()
            val pageList = mutableListOf<Page>()

            // Walls keep their name and placement list, and `displayName` is always set to an
            // empty string.
            val wallList: List<com.altetor.jkoad.data.local.Wall> = response.wallList.map { wall ->
                Wall(
                    name = wall.name,
                    displayName = "",
                    placementList = wall.placementList
                )
            }

            response.placementList.forEach { placement ->
                val placementStyle = placement.style ?: "APP_NONE"
                placementList.add(
                    AdPlacement(
                        name = placement.name,
                        type = placement.type,
                        size = placement.size,
                        style = placementStyle,
                        limit = placement.limit,
                        placementId = placement.placementId,
                        displayName = placement.displayName,
                        title = placement.title,
                        subTitle = placement.subTitle,
                        titleBarButtonMessage = placement.titleBarButtonMessage,
                        titleBarButtonAction = placement.titleBarButtonAction,
                        titleBarButtonLink = placement.titleBarButtonLink,
                        seq = placement.seq,
                        appType = "APP_TYPE_AD_FEED"
                    )
                )

                // Each ad is linked to its placement by name, has no local key or per-person
                // quota, and a null image size or click message becomes "APP_NONE" or "".
                adList.addAll(placement.adList.map { ad ->
                    val adSize = ad.imageSize ?: "APP_NONE"
                    val memo = ad.clickMessage ?: ""
                    Ad(
                        key = null,
                        id = ad.id,
                        adId = ad.adId,
                        placementName = placement.name,
                        name = ad.name,
                        imageSize = adSize,
                        imageUrl = ad.imageUrl,
                        startAt = ad.startAt,
                        endAt = ad.endAt,
                        clickAction = ad.clickAction,
                        clickLink = ad.clickLink,
                        clickMessage = memo,
                        adExtra = ad.adExtra?.mapValues { (_, v) ->
                            when (v) {
                                // `adExtra` values are flattened to strings. JSON nulls are
                                // dropped by the `filterValues` below. A string primitive keeps
                                // its raw content. Other primitives are tried as boolean, then
                                // long, then double, so `true` gives "true", `42` gives "42" and
                                // `1.5` gives "1.5". Objects and arrays are re-encoded as JSON
                                // text, so `{"a":1}` becomes the string `{"a":1}`.
                                null, JsonNull -> null
                                is JsonPrimitive -> if (v.isString) v.content
                                else v.booleanOrNull?.toString()
                                    ?: v.longOrNull?.toString()
                                    ?: v.doubleOrNull?.toString()
                                    ?: v.content

                                else -> serializer.encodeToString(JsonElement.serializer(), v)
                            }
                        }?.filterValues { it != null } as Map<String, Any>?,
                        displayQuotaPrePerson = null,
                        seq = ad.seq,
                        region = ad.region,
                        pageId = ad.pageId,
                        appType = "APP_TYPE_AD_FEED"
                    )
                })

                // `seq` is the page's index within this placement's own page list, so it restarts
                // at 0 for each placement. The page id is stored as a string.
                pageList.addAll(placement.pageList.mapIndexed { index, page ->
                    Page(
                        pageId = page.pageId.toString(),
                        name = page.name,
                        placementName = placement.name,
                        seq = index.toLong()
                    )
                })
            }

            // Placements, ads and pages keep the order of the response's placements, and each
            // placement's ads and pages stay together.
            AdPreload(
                adPlacementList = placementList,
                adList = adList,
                pageList = pageList,
                wallList = wallList
            )
        }
    }

    /**
     * The remaining operations also return a failed `Result` with `UnsupportedOperationException`.
     */
    override suspend fun getAdPlacementList(): Result<List<com.altetor.jkoad.data.legacy.LegacyAdPlacement>> = Result.failure(UnsupportedOperationException())
    override suspend fun postAdIncreaseCount(adId: Long): Result<Any?> = Result.failure(UnsupportedOperationException())
    override suspend fun getAdAfterPayment(region: String): Result<Pair<AdPlacement, List<Ad>>> = Result.failure(UnsupportedOperationException())
}
