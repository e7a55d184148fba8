/*
 * Builds paged streams of greeting images for the gift-sending screens, each backed by its own
 * paging source over the gift API.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.gift.service.GiftApiService
import app.gift.service.GiftCardPagingSource
import app.gift.service.SimilarGiftCardPagingSource
import com.wellevo.tvamapp.gift.data.models.Data
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import kotlinx.coroutines.flow.Flow

class SendGiftLandingViewModel(val apiService: GiftApiService) : ViewModel() {
    /**
     * Each call creates a new Pager, so calling again starts a separate stream from the first
     * page. cachedIn keeps loaded pages in viewModelScope, so collectors share them until the
     * ViewModel is cleared. The lambda builds a fresh GiftCardPagingSource each time the data is
     * refreshed or invalidated.
     */
    fun getGreetingImages(requestModel: GreetingImagesRequestModel): Flow<PagingData<Data>> {
        return Pager(PagingConfig(pageSize = 20,enablePlaceholders = false)) {
            GiftCardPagingSource(apiService,requestModel)
        }.flow.cachedIn(viewModelScope)
    }

    /** The greeting images like the selected one, in pages of 20, for the selected card's screen. */
    fun loadImagesData(requestModel: GreetingImagesRequestModel): Flow<PagingData<Data>> {
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            SimilarGiftCardPagingSource(apiService, requestModel)
        }.flow.cachedIn(viewModelScope)
    }
}
