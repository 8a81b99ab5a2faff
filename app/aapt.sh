#!/usr/bin/env bash
# Compiles the app's res/ with the libraries' fixed res/ (libs/unpack.sh) by Debian's aapt: writes
# R.java for the app and every library package into $3/generated-sources/r, and the resource apk
# $3/titanup.ap_ that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
main=$1 libs=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
# aapt v1 knows no res/navigation: a copy of res holds the graphs under xml/, and R.navigation
# (added at the end) names their ids.
app_res="$target/res-app"; rm -rf "$app_res"; cp -r "$main/res" "$app_res"
navs=()
if [ -d "$app_res/navigation" ]; then
  for f in "$app_res"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); done
  mkdir -p "$app_res/xml"; mv "$app_res"/navigation/*.xml "$app_res/xml/"; rmdir "$app_res/navigation"
fi
args=(-S "$app_res" -S "$libs/aar-ids/res")
for res in "$libs"/aar/*/res; do [ -d "$res" ] && args+=(-S "$res"); done
[ -d "$main/assets" ] && args+=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id -M "$main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" -F "$target/titanup.ap_"
if [ ${#navs[@]} -gt 0 ]; then
  nav="    public static final class navigation {"
  for n in "${navs[@]}"; do nav+="\n        public static int $n = xml.$n;"; done
  sed -i "s|^public final class R {|&\n$nav\n    }|" "$gen/com/bratedex/titanup/R.java"
fi
