/*
 * Declares a sealed dispatcher base type that also implements Delay.
 */
package app.handler

import coroutines.builders.r1_2
import kotlinx.coroutines.Delay

sealed class HandlerDispatcher : r1_2(), Delay
