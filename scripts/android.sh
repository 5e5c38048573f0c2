#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# unpacks the AARs that the dependency plugin copied, puts their classes on the class path
# (the classes folder; androidx.test's on the test class path), runs Debian's aapt over the app's
# res and every AAR's res to write R.java and the resource APK, and hands that APK and the
# manifest to Robolectric through com/android/tools/test_config.properties.
set -euo pipefail
out=$1 classes_dir=$2 test_classes_dir=$3
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android.sh: $framework missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$out/r" "$classes_dir" "$test_classes_dir/com/android/tools"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    classes=$classes_dir
    case $(basename "$dir") in androidx.test*) classes=$test_classes_dir ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" -I "$framework" \
    --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$test_classes_dir/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.cyvavio.capps
PROPS
