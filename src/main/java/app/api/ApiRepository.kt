package app.api

/** ApiRepositoryImpl's interface: the network half of ApiService. */
typealias ApiRepository = ApiService
