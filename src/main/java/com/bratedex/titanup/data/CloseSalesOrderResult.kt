/*
 * A serializable subtype of MessageResponse that declares no fields of its own.
 */
package com.bratedex.titanup.data

import java.io.Serializable

class CloseSalesOrderResult : MessageResponse(), Serializable
