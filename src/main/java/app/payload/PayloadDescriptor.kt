package app.payload

/**
 * The descriptor ActionHolder keeps beside a byte payload in its third form (x = bytes, y = this).
 */
class PayloadDescriptor
