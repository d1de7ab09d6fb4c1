/*
 * Unchecked RuntimeException subclass carrying no message or extra fields.
 */
package com.belviria.kit.exception

class POSTException : RuntimeException()
