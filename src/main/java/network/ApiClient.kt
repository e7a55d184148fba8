package network

/** The same client builder, under the name some screens use: ApiClient(context).retrofit. */
typealias ApiClient = ApiClientBuilder
