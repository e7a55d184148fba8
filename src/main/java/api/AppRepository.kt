package api

/** The repository (local storage and backend) as the view models hold it. */
typealias AppRepository = app.api.TvamRepository
