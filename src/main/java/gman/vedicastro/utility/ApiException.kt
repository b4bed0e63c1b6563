package gman.vedicastro.utility

import java.io.IOException

/**
 * Thrown by SafeApiRequest.apiRequest for a non-2xx reply; the message holds the server's
 * "message" (when there is one) and the error code.
 */
class ApiException(message: String) : IOException(message)
