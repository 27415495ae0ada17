#!/bin/bash
# Run by maven-antrun-plugin: unpacks the classes of the AARs that Maven copied to target/aar onto
# the class path, makes the R classes and resource apk of the app and every AAR with Debian's aapt,
# and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/target"
rm -rf aar/x generated-sources/r
mkdir -p aar/x classes test-classes/com/android/tools generated-sources/r
res=() pkgs=()
for a in aar/*/*.aar; do
  x=aar/x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$x"
  case $a in aar/main/*) out=classes ;; *) out=test-classes ;; esac
  [ ! -f "$x/classes.jar" ] || unzip -qo "$x/classes.jar" -d $out -x 'META-INF/*'
  [ ! -d "$x/res" ] || res+=(-S "$x/res")
  pkgs+=($(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2))
done
manifest=$(realpath ../src/main/AndroidManifest.xml)
aapt package -f -m --auto-add-overlay -M "$manifest" -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=be.syrenix.kranten\n' \
  "$manifest" "$PWD/resources.apk" > test-classes/com/android/tools/test_config.properties
