/*
 * Acts as a zero-argument factory that builds a SimilarGiftCardPagingSource from the view model's
 * apiService and the request given at construction, so each invocation returns a new paging
 * source.
 */
package com.wellevo.tvamapp.gift.viewmodals

import app.gift.service.SimilarGiftCardPagingSource
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel

class GreetingImagesInitializer(
    private val viewModel: SendGiftLandingViewModel,
    private val greetingImagesRequest: GreetingImagesRequestModel
) : () -> SimilarGiftCardPagingSource {

    override fun invoke(): SimilarGiftCardPagingSource {
        return SimilarGiftCardPagingSource(
            viewModel.apiService,
            greetingImagesRequest
        )
    }
}
