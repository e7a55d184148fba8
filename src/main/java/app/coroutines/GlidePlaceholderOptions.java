package app.coroutines;

import com.bumptech.glide.g_2;

import g3.i_2;

public final class GlidePlaceholderOptions {

	/**
	 * A new options object is built on every call, so separate requests never share options.
	 */
	public static g_2 applyPlaceholder(int placeholder, g_2 requestBuilder) {
		i_2 options = new i_2().n(placeholder);
		return requestBuilder.a(options);
	}
}
