/*
 * Password change request carrying the old password and the new password twice.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class ChangePasswordInput(val oldPwd: String, val newPwd : String, val newPwdRepeat : String) : Serializable
