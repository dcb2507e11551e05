#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied into $1, puts its
# classes on the class path ($2 for main, $3 for the test-only AARs), then has Debian's aapt make
# R.java for the app, its second package and every AAR's package, and the resource APK that
# Robolectric loads (target/resources.ap_), against the framework resources in $4.
set -e
aars=$1 classes=$2 testClasses=$3 framework=$4
gen=target/generated-sources/r
mkdir -p "$gen"
res=() pkgs=com.synodex.emo.myapplication
for a in "$aars"/*.aar; do
  d=${a%.aar}
  unzip -o -q "$a" -d "$d"
  case $d in */monitor|*/espresso-idling-resource) out=$testClasses;; *) out=$classes;; esac
  unzip -o -q "$d/classes.jar" -d "$out"
  if [ -d "$d/res" ]; then
    # This aapt reads no <id name=".."/> shorthand, only the <item type="id"> form.
    sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' "$d"/res/values/values.xml 2>/dev/null || true
    res+=(-S "$d/res")
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$framework" --extra-packages "$pkgs" -F target/resources.ap_
