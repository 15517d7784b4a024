#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's and the AARs' resources with aapt1.
# Run by Maven (generate-sources) from the project root, after the AARs are copied to target/aar-files.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/gen-res $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/gen-res/values $T/generated-sources/aapt

res_dirs=()
packages=()
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    # aapt1 does not read two aapt2 forms: <id name=...> and format= on android: attrs in styleables.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res_dirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# Some layouts use @id/x before @+id/x: declare every id once.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > $T/gen-res/values/gen_ids.xml

# Library R classes only for the packages that some library class refers to.
extra=()
for p in "${packages[@]}"; do
  [ "$p" = "" ] && continue
  if grep -rqlF "${p//.//}/R\$" $T/classes --include='*.class'; then extra+=("$p"); fi
done
extra_joined=$(IFS=:; echo "${extra[*]}")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -S $T/gen-res \
  -I $FRAMEWORK -F $T/resources.apk -J $T/generated-sources/aapt \
  --extra-packages "$extra_joined"
# The committed R.java is the app's R.
rm -f $T/generated-sources/aapt/com/renberia/arynews/en/R.java
