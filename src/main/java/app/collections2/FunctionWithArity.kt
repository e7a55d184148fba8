package app.collections2

import app.functions.BaseFunction

interface FunctionWithArity<out R> : BaseFunction<R>{
    /**
     * The number of parameters this function expects.
     */
    val arity: Int
}
