// Plugin list read by index.html.
var $plugins = [
    {"name": "CoreSettings", "status": true, "parameters": {}}
];
