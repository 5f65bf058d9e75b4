<#-- Licence report of the eVergabeApp: one row a third-party library the jar ships. -->
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>eVergabeApp - Lizenzen / Licences</title></head>
<body>
<h1>eVergabeApp - Lizenzen der verwendeten Bibliotheken / Licences of the libraries used</h1>
<table border="1" cellpadding="4">
<tr><th>Bibliothek / Library</th><th>Version</th><th>Lizenz / Licence</th></tr>
<#list dependencyMap as e>
<#assign project = e.getKey()/>
<#assign licenses = e.getValue()/>
<tr><td>${project.name!project.artifactId} (${project.groupId}:${project.artifactId})</td><td>${project.version}</td><td><#list licenses as license>${license}<#sep>, </#sep></#list></td></tr>
</#list>
</table>
</body>
</html>
