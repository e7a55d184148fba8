package app.network

/** The backend as the repository layer holds it (TvamRepository's first argument). */
typealias ApiClient = ApiService
