/*
 * Defines an IOException subclass that carries only a caller-supplied message.
 */
package gman.vedicastro.retrofit

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
