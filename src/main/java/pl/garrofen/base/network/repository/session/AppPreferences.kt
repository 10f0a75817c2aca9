package pl.garrofen.base.network.repository.session

class AppPreferences {
    /** The API base that replaces the fixed one, without a trailing slash; null when none is set. */
    var dynamicEndpointUrl: String? = null
}
