#!/usr/bin/env bash
# Android steps of a Maven-only build; run by maven-antrun-plugin in generate-sources:
#   android-prep.sh unpack BASEDIR          AARs -> target/aar/<name>/ ; their classes -> target/classes (test-only AARs ->
#                                           target/test-classes) ; pre-AndroidX AARs jetified first (JETIFIER_CP)
#   (antrun then merges the manifests with com.android.tools.build:manifest-merger into target/android/AndroidManifest.xml)
#   android-prep.sh link BASEDIR APP_PKG MODULE_PKGS [MODULE_RES...]
#                                           aapt2 compile + link -> target/android/resources.ap_, R.txt,
#                                           target/generated-sources/r/**/R.java, test_config.properties
# Inputs made earlier by maven-dependency-plugin (phase initialize):
#   target/aars/main/*.aar  (scope compile+runtime), target/aars/all/*.aar (every scope),
#   target/android-sdk/android-all-14-*.jar (framework resources, API 34)
set -euo pipefail

MODE=${1:?unpack|link}
BASE=${2:?project basedir}
T=$BASE/target
AAR_DIR=$T/aar
GEN=$T/generated-sources/r
OUT=$T/android
AAPT2=${AAPT2:-aapt2}
mkdir -p "$AAR_DIR" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

unpack_one() { # $1 = aar file, $2 = class output dir
  local aar=$1 dest=$2 name dir j src
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    src=$aar
    case "$name" in
      arouter-api-*|vlayout-*)   # pre-AndroidX AARs: rewrite android.support to androidx as Gradle's Jetifier did
        src=$T/jetified/$name.aar; mkdir -p "$T/jetified"; rm -f "$src"
        java -cp "${JETIFIER_CP:?}" "$(dirname "$0")/Jet.java" "$aar" "$src" >/dev/null ;;
    esac
    unzip -q -o "$src" -d "$dir"
    touch "$dir/.done"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  return 0
}

if [ "$MODE" = unpack ]; then
  for aar in "$T"/aars/main/*.aar; do
    [ -e "$aar" ] && unpack_one "$aar" "$T/classes"
  done
  for aar in "$T"/aars/all/*.aar; do
    [ -e "$aar" ] || continue
    [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    unpack_one "$aar" "$T/test-classes"
  done
  # list of library manifests for the merger (module manifests are added by the caller)
  for aar in "$T"/aars/main/*.aar; do echo "$AAR_DIR/$(basename "$aar" .aar)/AndroidManifest.xml"; done | paste -sd: - | tr -d "\n" > "$OUT/lib-manifests.path"
  echo "android-prep: unpacked $(ls "$AAR_DIR" | wc -l) AARs"
  exit 0
fi

[ "$MODE" = link ] || { echo "android-prep: unknown mode $MODE" >&2; exit 2; }
APP_PKG=${3:?app package}
MODULE_PKGS=${4:-}            # colon separated: R classes of the former modules (full copies, like their old R)
shift 4 || true
MODULE_RES=("$@")             # res dirs of the former modules, lowest priority first (the app's res wins over all)
MANIFEST=$OUT/AndroidManifest.xml   # merged by antrun
PLATFORM=${ANDROID_PLATFORM_RES:-$(ls "$T"/android-sdk/android-all-*.jar 2>/dev/null | head -1)}
command -v "$AAPT2" >/dev/null || { echo "android-prep: $AAPT2 not found: apt-get install aapt" >&2; exit 1; }
[ -f "$PLATFORM" ] || { echo "android-prep: no platform resources to link against ($PLATFORM)" >&2; exit 1; }
[ -f "$MANIFEST" ] || MANIFEST=$BASE/src/main/AndroidManifest.xml

lib_dirs=()
lib_r=()                      # pkg=R.txt of every AAR: their R classes are written from R.txt (gen-lib-r.pl)
for dir in "$AAR_DIR"/*/; do
  dir=${dir%/}
  [ -e "$T/aars/main/$(basename "$dir").aar" ] || continue
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && lib_dirs+=("$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && lib_r+=("$pkg=$dir/R.txt")
done

# <macro> (material >= 1.5, made for aapt2 >= 7.1) is unknown to Debian's aapt2 2.19: inline every @macro/x, drop the definitions.
macros=$OUT/macros.tsv
: > "$macros"
for dir in "${lib_dirs[@]}"; do
  grep -rlZ --include='*.xml' '<macro ' "$dir/res" 2>/dev/null | xargs -0 -r perl -0777 -ne \
    'while (/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { print "$1\t$2\n" }' >> "$macros" || true
done
if [ -s "$macros" ]; then
  for dir in "${lib_dirs[@]}"; do
    [ -f "$dir/.macros-done" ] && continue
    grep -rlZ --include='*.xml' -e '@macro/' -e '<macro ' "$dir/res" 2>/dev/null | xargs -0 -r perl -0777 -i -pe '
      BEGIN { local $/ = "\n"; open(my $f, "<", "'"$macros"'") or die; while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
      s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\n?//gs;
      1 while s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1\n"/e;' || true
    touch "$dir/.macros-done"
  done
fi

# compile each AAR's res once (cached as res.flata), then the modules' and the app's res
overlays=()
for dir in "${lib_dirs[@]}"; do
  if [ ! -f "$dir/res.flata" ] || [ "$dir/.done" -nt "$dir/res.flata" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$dir/res.flata"
  fi
  overlays+=(-R "$dir/res.flata")
done
i=0
for d in "${MODULE_RES[@]}" "$BASE/src/main/res"; do
  [ -d "$d" ] || continue
  i=$((i+1))
  "$AAPT2" compile --dir "$d" -o "$OUT/local-$i.flata"
  overlays+=(-R "$OUT/local-$i.flata")
done
assets=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")
for dir in "$AAR_DIR"/*/; do
  [ -e "$T/aars/main/$(basename "$dir").aar" ] && [ -d "$dir/assets" ] && assets+=(-A "${dir%/}/assets")
done

rm -rf "$GEN" "$OUT/resources.ap_"; mkdir -p "$GEN"
"$AAPT2" link -o "$OUT/resources.ap_" -I "$PLATFORM" \
  --manifest "$MANIFEST" \
  --auto-add-overlay "${overlays[@]}" "${assets[@]}" \
  --java "$GEN" ${MODULE_PKGS:+--extra-packages "$MODULE_PKGS"} \
  --output-text-symbols "$OUT/R.txt" 2>&1 | grep -v "Unknown chunk type '200'" >&2 || true
[ -f "$OUT/resources.ap_" ] && [ -f "$GEN/$(echo "$APP_PKG" | tr . /)/R.java" ] || { echo "android-prep: aapt2 link failed" >&2; exit 1; }

perl "$(dirname "$0")/gen-lib-r.pl" "$OUT/R.txt" "$GEN" "${lib_r[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: linked ${#lib_dirs[@]} AAR res dirs; $(find "$GEN" -name R.java | wc -l) R classes"
