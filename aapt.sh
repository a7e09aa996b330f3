#!/bin/bash
# Unpacks the AARs, puts their classes beside the app's, and links res/ with their resources into one
# resource APK and R classes for the app, the packages whose files import their own R, and each library.
set -e
t=$1; S=(); P=(com.galrino.phmm cn.org.bjca.identifycore cn.org.bjca.signet.component.ocr.activity com.turui.android.cameraview)
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case $a in */monitor-*) dest=test-classes;; *) dest=classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/$dest" -x 'META-INF/*'
  case $d in */support-compat*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res "${S[@]}" -A assets -A stubs/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.lanlerex.ihospital_patient_bdrm_new\n' \
  "$PWD/AndroidManifest.xml" "$t/resources.ap_" "$PWD/stubs/assets" > "$t/test-classes/com/android/tools/test_config.properties"
