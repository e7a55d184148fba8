/*
 * Returns a new CoroutineHandlerImpl from each createHandler call and inherits everything else
 * from SuppressingHandler.
 */
package app.factory

import app.error.SuppressingHandler
import app.handler.CoroutineHandler
import app.handler.impl.CoroutineHandlerImpl

class DefaultFactory : SuppressingHandler() {

    override fun createHandler(): CoroutineHandler {
        return CoroutineHandlerImpl()
    }

}
