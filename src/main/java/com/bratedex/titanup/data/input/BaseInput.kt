/*
 * Common request base that fills in portalID with a fixed default and language from
 * AuthenticationUtil's current locale.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.utilities.AuthenticationUtil
import java.io.Serializable

open class BaseInput(val portalID: String = "YOUR_PORTAL_ID", val language : String = AuthenticationUtil.language.shortLocale.toString()) : Serializable
