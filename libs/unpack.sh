#!/usr/bin/env bash
# Unzips every AAR that maven copied into $1/aars: its classes into $1/classes, its res/ into
# $1/aar/<name>/res with the four fixes Debian's aapt (v1) needs, and its package into
# $1/aar-packages.txt; the library ids go into $1/aar-ids/res/values/ids.xml.
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/aar-ids"
mkdir -p "$target/aar" "$target/classes" "$target/aar-ids/res/values"
: > "$target/aar-packages.txt"
ids=$(mktemp)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit 11: the jar holds nothing but a manifest (the *.kotlin_module files stay: Kotlin finds top-level functions through them)
    [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' >/dev/null || [ $? -eq 11 ]
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
  [ -f "$dir/R.txt" ] && awk '$2 == "id" {print $3}' "$dir/R.txt" >> "$ids"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s{<attr\b[^>]*>}{my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;
      s/<attr\s+name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
      s/\s+android:lStar="[^"]*"//g;
    '
  fi
done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sort -u "$ids" | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$target/aar-ids/res/values/ids.xml"
rm -f "$ids"
