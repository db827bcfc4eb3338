#!/usr/bin/env bash
# Build glue that Gradle's Android plugin would do: unpacks the AARs that Maven copied to target/aars,
# puts their classes where javac and Robolectric see them, and runs Debian's aapt to make R for the app
# and for each AAR's package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
pkgs=(androidx.databinding.library)
# arouter-api is built against the support library: jetify it, as Gradle's jetifier does
for aar in "$T"/aars/arouter-api-*.aar; do
  [ -e "$aar" ] || continue
  java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/jetified.aar" && mv "$T/jetified.aar" "$aar"
done
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || true; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 refuses a format given again to a framework attribute (constraintlayout does so)
    find "$d/res" -name 'values*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"\/>/<attr name="\1"\/>/g' {} +
    # nor does it know the <id> tag of newer AARs
    find "$d/res" -name 'values*.xml' -exec sed -i -E 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.telrelix.app.v2
PROPS
