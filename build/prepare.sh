#!/usr/bin/env bash
# The Android build steps Maven has no plug-in for, run by the pom before compiling: unpack the
# AAR dependencies (classes into target/classes, test AARs into target/test-classes), link the app's
# resources over the libraries' with Debian's aapt into R classes and target/resources.ap_, and
# point Robolectric at the manifest and the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-libs" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-libs" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack_classes() { # aar folder, destination
  [ -f "$1/classes.jar" ] && (cd "$2" && unzip -qo "$OLDPWD/$1/classes.jar" -x 'META-INF/*')
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && unzip -qo "$OLDPWD/$j" -x 'META-INF/*'); done
  return 0
}

# Library R classes that the sources hold with fixed ids: aapt must not write these packages.
KEEP_R="androidx.recyclerview androidx.cardview"
packages=""
overlays=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/res-libs/$n"
    overlays+=(-S "$T/res-libs/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case " $KEEP_R " in *" $p "*) ;; *) packages="$packages $p" ;; esac
  fi
done
for f in "$T"/test-aars/*.aar; do
  [ -f "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  unpack_classes "$d" "$T/test-classes"
done

# aapt v1 reads the libraries' resources once these aapt2-only forms are rewritten (on the copy).
find "$T/res-libs" -path '*/values*/*.xml' -exec perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/(<attr[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
  s/(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;' {} +
find "$T/res-libs" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
# media3-ui defines these enum and flag attributes as exoplayer-ui does: keep media3's.
for v in "$T"/res-libs/exoplayer-ui-*/values/values.xml; do
  [ -f "$v" ] && perl -0pi -e 's/<attr (format="[^"]*" )?name="(artwork_display_mode|bar_gravity|repeat_toggle_modes|resize_mode|show_buffering|surface_type)"( format="[^"]*")?>.*?<\/attr>//gs' "$v"
done
# media3-ui's PlayerView inflates layouts that exoplayer-ui names alike with its own classes: keep
# media3's (the app uses exoplayer-ui for its notification only).
for l in "$T"/res-libs/media3-ui-*/layout/*.xml; do rm -f "$T"/res-libs/exoplayer-ui-*/layout/"$(basename "$l")"; done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(echo $packages | tr ' ' ':')"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.velsarix.creditscore.app
EOF
