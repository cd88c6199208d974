#!/bin/bash
# Runs the plugin on the stand-in server.
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp >&2 || exit 1
export LC_ALL=C.UTF-8
rm -rf plugins
run() { java -cp "target/classes:$(cat target/cp)" org.bukkit.Server; }
mapfile -t got < <({
	printf 'STONE\n/iteminfo\n/iteminfo help\n>iteminfo\n'
	for i in {1..100}; do [ -s plugins/ItemInfo/config.yml ] && break; sleep 0.1; done
	printf 'TitleColor: red\nMsgColor: pink\n' >plugins/ItemInfo/config.yml
	printf '/iteminfo reload\n/iteminfo\n'
} | run)
echo 'Enabled: false' >>plugins/ItemInfo/config.yml
got+=("$(echo /iteminfo | run)")
i=0 pass=0
for want in '§e[ITEMINFO] §dSTONE: 1' '/iteminfo [reload]' '§e[ITEMINFO]§d Error! Try Again!' '§c[ITEMINFO] §dSTONE: 1' ''; do
	[ "${got[i++]}" = "$want" ] && let ++pass || echo "FAIL: not $want"
done
rm -rf plugins
echo "$pass passed, $((i - pass)) failed"
[ $pass = $i ]
