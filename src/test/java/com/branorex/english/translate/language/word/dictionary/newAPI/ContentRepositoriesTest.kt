package com.branorex.english.translate.language.word.dictionary.newAPI

import android.app.Application
import com.branorex.english.translate.language.word.dictionary.features.courses.repository.CoursesRepository
import com.branorex.english.translate.language.word.dictionary.features.home.repository.HomeRepository
import com.branorex.english.translate.language.word.dictionary.features.longVideo.repository.LongVideoRepository
import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository.ShortVideoRepository
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.NearByPlacesApi
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.RetrofitHelper
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import contentstub.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The repositories the feature screens use (news, courses, videos, plans, quick translator page)
 * and the nearby-places API, against the content-server stand-in. The CMS URLs are the string
 * resources' values as the screens pass them, through APIBuilder.getGetBaseUrl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRepositoriesTest {

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty("app.api.base", "http://localhost:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.api.base")
    }

    // As the Hilt NetworkModule provides them.
    private fun <S> service(type: Class<S>): S = Retrofit.Builder().baseUrl(APIBuilder.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private fun <T> value(result: ResultType<T>): T {
        assertTrue(result.toString(), result is ResultType.Success)
        return (result as ResultType.Success).value
    }

    private fun cmsUrl(path: String) = APIBuilder.getGetBaseUrl("http://localhost:8089/$path")

    @Test
    fun newsFeedPages() = runBlocking {
        val news = NewsRepository(service(APIService::class.java), service(QuickTranslatorService::class.java))
        val first = value(news.getNewsList("en", "entertainment,politics,sports", "in", "", "1", "2"))
        assertEquals(2, first.results!!.size)
        val next = value(news.getNewsList("en", "entertainment,politics,sports", "in", first.nextPage!!, "1", "2"))
        assertTrue(next.results!!.none { n -> first.results!!.any { it.title == n.title } })
    }

    @Test
    fun coursesVideosAndPlans() = runBlocking {
        val api = service(APIService::class.java)
        assertTrue(value(CoursesRepository(api).getCoursesList(cmsUrl("courses"))).data!!.isNotEmpty())
        assertTrue(value(LongVideoRepository(api).getLongVideoList(cmsUrl("long-videos"))).data!!.isNotEmpty())
        assertTrue(value(ShortVideoRepository(api).getShortVideoList(cmsUrl("short-videos"))).data!!.isNotEmpty())
        assertTrue(value(HomeRepository(api).getSubscriptionPlanList(cmsUrl("subscription-plans"))).data!!.isNotEmpty())
    }

    @Test
    fun quickTranslatorPage() = runBlocking {
        val page = value(QuickTranslatorRepository(service(QuickTranslatorService::class.java))
            .getSubscriptionPlanList(cmsUrl("quick-translators")))
        val steps = page.data!!.first().attributes!!.useInstructions!!
        assertTrue(steps.first().instructions!!.first().textData!!.isNotEmpty())
        assertTrue(steps.first().imageLogo!!.data!!.attributes!!.url!!.isNotEmpty())
    }

    @Test
    fun nearbyPlacesSearchAndDetails() = runBlocking {
        val api = RetrofitHelper.getInstance().create(NearByPlacesApi::class.java)
        val places = api.getNearByPlaces("school", "", "28.6139,77.2090", "", "distance").body()!!
        assertEquals("OK", places.status)
        val place = places.results.first()
        val details = api.getPlacedetails(place.place_id, "").body()!!
        assertEquals(place.name, details.result.name)
        assertEquals(place.formatted_address, details.result.formatted_address)
    }
}
