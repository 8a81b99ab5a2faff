#!/usr/bin/env bash
# Compiles the app's res/ with the libraries' fixed res/ (libs/unpack.sh) by Debian's aapt: writes
# R.java for the app and every library package into $3/generated-sources/r, and the resource apk
# $3/titanup.ap_ that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
main=$1 libs=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$main/res" -S "$libs/aar-ids/res")
for res in "$libs"/aar/*/res; do [ -d "$res" ] && args+=(-S "$res"); done
[ -d "$main/assets" ] && args+=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id -M "$main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" -F "$target/titanup.ap_"
