package com.bratedex.titanup;

/**
 * What the Android build would generate from the build file's fields; this build has none, so the
 * values stand here. Each language is "title;shortLocale;locale" (data/internal/Language.fromBuild).
 */
public final class BuildConfig {
  public static final String[] languages = {"English;en;en-GB", "Srpski;sr;sr-RS"};
  public static final String[] transport_selection_incoterms = {"FCA", "EXW", "CPT", "CFR"};
  public static final String[] transport_company_selection_incoterms = {"FCA", "EXW"};
  public static final String[] delivery_date_in_so_division = {"01"};
  public static final String[] columns_to_ignore = {};
  public static final String[] transport_selection_excluded_plants_for_organized_transport = {};
  public static final String[] ignore_excel_columns_requests = {};
}
