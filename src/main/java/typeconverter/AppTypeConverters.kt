package typeconverter

/**
 * Named in AppDatabase's @TypeConverters. Every column the DAO stores is TEXT or INTEGER or goes
 * through TvamModuleConverters and FeatureDataConverter, so this holds no converter.
 */
class AppTypeConverters
