/*
 * Checks under Robolectric that the build's language list maps to English and Serbian, which
 * locales they give, and the preferences file name resource.
 */
package com.bratedex.titanup

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.utilities.GlobalEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildLanguagesTest {

    @Test
    fun theBuildOffersEnglishAndSerbianWhoseLocalesTheAppSets() {
        val languages = GlobalEnvironment.languages.map { Language.fromBuild(it) }

        assertEquals(listOf(Language("English", "en", "en-GB"), Language("Srpski", "sr", "sr-RS")), languages)
        // The region comes through as in the third field: "sr-RS" gives Locale("sr", "RS").
        assertEquals(listOf(Locale("en", "GB"), Locale("sr", "RS")), languages.map { it.locale() })
        val app = RuntimeEnvironment.getApplication()
        assertEquals("titanup_prefs", app.getString(R.string.prefs_file))
    }
}
