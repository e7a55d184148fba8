package app.gift.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wellevo.tvamapp.gift.data.models.Data
import com.wellevo.tvamapp.gift.data.models.GiftCardModel
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import java.io.IOException
import retrofit2.HttpException

class GiftCardPagingSource(
    val apiService: GiftApiService,
    val requestModel: GreetingImagesRequestModel
) : PagingSource<Int, Data>() {


    /**
     * Example: a closest page with prevKey 3 gives 4, and one with only nextKey 5 also gives 4;
     * with no anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Refresh from the page closest to the anchor position,
        // derived from its previous key or else its next key
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // Start paging from page 1 if params.key is null
            val currentPage = params.key ?: 1

            // The page size is fixed at 20, so params.loadSize is not used.
            val giftCardModel = apiService.getGreetingImages(currentPage, 20,requestModel)

            // An empty page sets nextKey to null, which ends forward paging.
            LoadResult.Page(
                data = giftCardModel.data,

                prevKey = if (currentPage == 1) null else currentPage - 1, //null if first page else previous page number

                nextKey = if (giftCardModel.data.isEmpty()) null else currentPage + 1 //null if data is empty else next page number
            )

        } catch (exception: IOException) {
            // Only IOException and HttpException become error results; any other exception
            // propagates out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
