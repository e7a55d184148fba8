/*
 * Applies a placeholder drawable resource to a Glide request and returns the builder that now
 * carries it.
 */
package app.coroutines;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

public final class GlidePlaceholderOptions {

	public static RequestBuilder applyPlaceholder(int placeholder, RequestBuilder requestBuilder) {
		RequestOptions options = new RequestOptions().placeholder(placeholder);
		return requestBuilder.apply(options);
	}
}
