/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.bratedex.titanup.ui.dialogs.language

import com.bratedex.titanup.utilities.BaseViewModel

class LanguageViewModel : BaseViewModel()
