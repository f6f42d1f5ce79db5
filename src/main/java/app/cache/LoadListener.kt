package app.cache

/**
 * Told about a Loader's loads.
 */
interface LoadListener
