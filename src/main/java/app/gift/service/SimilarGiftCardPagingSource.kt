package app.gift.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wellevo.tvamapp.gift.data.models.Data
import com.wellevo.tvamapp.gift.data.models.GiftCardModel
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import java.io.IOException
import retrofit2.HttpException

/**
 * A [PagingSource] implementation for loading similar gift card data in a paginated manner.
 *
 * This class fetches similar gift cards from a remote API using [GiftApiService.getSimilarGreetingImages]
 * and exposes the data in pages to be consumed by Paging library components.
 *
 * @param apiService The API service used to fetch gift card data.
 * @param requestModel The request model containing parameters used to filter similar gift cards.
 */
class SimilarGiftCardPagingSource(
    val apiService: GiftApiService,
    val requestModel: GreetingImagesRequestModel
) :PagingSource<Int, Data>(){

    /**
     * Returns the key used to refresh the data.
     *
     * @param state The current [PagingState], providing access to loaded pages and anchor position.
     * @return The page key of the page closest to the anchor position, or null.
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
     // The page key nearest the anchor position is returned as the refresh key.
     return state.anchorPosition?.let { anchor ->
         state.closestPageToPosition(anchor)?.let { page ->
             page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
         }
     }
        }

    /**
     * Loads a single page of data when required.
     *
     * This is called by the Paging library when it needs new data for the list.
     *
     * @param params Contains information about the requested load (key, loadSize, etc.).
     * @return A [LoadResult] containing either the fetched data page or an error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        // Only IOException and HttpException become error results; any other exception propagates
        // out of load.
        return try {
            // Start from page 1 if params.key is null
            val currentPage = params.key ?: 1

            // Fetch data from API for the current page
            val response = apiService.getSimilarGreetingImages(currentPage, params.loadSize,requestModel)

            // prevKey is always null, so pages load only forward from the first key. An empty
            // response sets nextKey to null, which stops further loads. The page size comes from
            // params.loadSize, so it can differ between loads.
            LoadResult.Page(
                data = response.data,
                prevKey = null,                     // No backward pagination in this case
                nextKey = if (response.data.isEmpty()) null else currentPage + 1
            )
        } catch (e: IOException) {
            // Network-related error
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HTTP-related error
            LoadResult.Error(e)
        }
    }
}
