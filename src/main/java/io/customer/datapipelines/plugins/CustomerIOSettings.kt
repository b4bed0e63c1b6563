/*
 * Serializable settings holding an API key and an optional API host.
 */
package io.customer.datapipelines.plugins

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomerIOSettings(
    var apiKey: String,
    var apiHost: String? = null,
)
