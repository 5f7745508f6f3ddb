#!/bin/bash
set -e
F=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $F ] || { apt-get update && apt-get install -y aapt android-framework-res; }
rm -rf target/aar target/gen target/jar && mkdir -p target/aar target/gen target/jar && touch target/aars.jar
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
S=() P=()
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/jar
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  [ -d $d/res ] && S+=(-S $d/res) && sed -i 's/<id name=/<item type="id" name=/g' $d/res/values/values.xml 2>/dev/null || true
done
aapt package -f -m --auto-add-overlay --extra-packages $(IFS=:; echo "${P[*]}") -J target/gen -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -A src/main/assets -I $F -F target/app.apk
rm -r target/gen/com/midafen/appel
javac -nowarn -d target/jar $(find target/gen -name R.java)
jar cf target/aars.jar -C target/jar .
mvn test "$@"
