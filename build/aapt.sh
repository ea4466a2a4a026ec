#!/bin/bash
# Runs at generate-sources: unpacks the AARs that Maven resolved (their classes go to
# target/classes, their resources beside the app's), makes R with Debian's aapt and writes the
# resource package and the settings with which Robolectric loads the app.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=(-S src/main/res)
PKGS=stark.common.api
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2 writes <id name="x"/>; Debian's aapt reads only <item type="id" name="x"/>.
    # and knows no attribute newer than its framework (Android 10), such as android:lStar.
    sed -i -e '/<attr name="android:lStar"/d' -e 's/<id name="\([^"]*\)"[^/>]*\/>/<item type="id" name="\1"\/>/g' "$d"/res/values*/*.xml 2>/dev/null || true
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/classes/resources.ap_ \
  --extra-packages "$PKGS"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/classes/resources.ap_
android_custom_package=renren.quan.shengl
PROPS
