package app.post.android.analytics.payload

import app.post.android.analytics.payload.base.PayloadBuilder

/**
 * Payload of the register event; it carries no properties, so every channel stays null.
 */
class RegisterPayloadBuilder : PayloadBuilder()
