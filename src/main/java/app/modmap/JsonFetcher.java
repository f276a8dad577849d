/*
 * Sends an HTTP GET or POST with form-encoded parameters and parses the response body as one JSON
 * object. fetchJson first joins the map entries into key=value pairs separated by &, URL-encoding
 * each value in charset. POST writes that string as the request body; GET appends it to the URL
 * after a question mark. The response lines are concatenated and parsed, and connection or parse
 * failures give null. All working state is kept in instance fields that each call overwrites, so
 * one instance must not run two calls at the same time.
 */
package app.modmap;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
	 public URL url;
	 public String requestBody;
	 public HttpURLConnection connection;
	 /**
	  * Used both to URL-encode values and as the Accept-Charset header.
	  */
	 public String charset = "UTF-8";
	 public DataOutputStream outputStream;
	 public StringBuilder queryBuilder;
	 public StringBuilder responseBuilder;
	 public JSONObject result = null;

	/*
	 JsonFetcher
	 
	 パラメータ 接続先URL　GET/POST（Httpメソッド）　HashMap
	 戻り値 JSONObject クエリを送ってきたものを使い結果を返す
	 
	  */
	 public JSONObject fetchJson(String reqURL,String method,HashMap<String,String> hash){
		 		boolean first = true;
				queryBuilder =new StringBuilder();
        		for(String str:hash.keySet()){   			
	 	    		// Puts a separator before every pair except the first, giving a=1&b=2.
	 	    		if(first==false) try{
	 	    			queryBuilder.append("&");
	 	    		}catch(Exception e){
	 	    			e.printStackTrace();
	 	    		};
	 	    		queryBuilder.append(str).append("=");
	 	    		try {
						// Only values go through URLEncoder and keys are appended as they are, so
						// a value "a b" is sent as a+b.
						queryBuilder.append(URLEncoder.encode(hash.get(str), charset));
					} catch (UnsupportedEncodingException e3) {
						e3.printStackTrace();
					}

	    			first = false;
	    		}
	    		if(method.equals("POST")){ //POST
	    			try {
		 		    	  url = new URL(reqURL);
		 		    	  connection = (HttpURLConnection) url.openConnection();
		 		    	  connection.setDoOutput(true);
		 		    	  connection.setRequestMethod("POST");
		 		    	  connection.setRequestProperty("Accept-Charset", charset);
		 		    	  // Timeouts are in milliseconds: 10 seconds to read and 15 seconds to
		 		    	  // connect.
		 		    	  connection.setReadTimeout(10000);
		 		    	  connection.setConnectTimeout(15000);
		 		    	 
	    			connection.connect();
	    			requestBody = queryBuilder.toString();
		 		    	 
		    		outputStream = new DataOutputStream(connection.getOutputStream());
		    		// writeBytes writes only the low byte of each char; the encoded values consist
		    		// of ASCII characters.
		    		outputStream.writeBytes(requestBody);//ここでクエリパラメータを書き込み
		    		outputStream.flush();
		    		outputStream.close();
		    		 
					} catch (IOException e2) {
						e2.printStackTrace();
						return null;
					}
	    		}else if(method.equals("GET")){ //GET
	    			String param;
	    			if(queryBuilder.length()!=0){ //クエリをURLに取り込む
	    				// With no parameters the URL is used unchanged, without a trailing
	    				// question mark.
	    				param = reqURL + "?" + queryBuilder.toString();
	    			}else param = reqURL;

					try {
		    			url = new URL(param);
		    			connection = (HttpURLConnection) url.openConnection();
		    			connection.setDoOutput(false);
		    			connection.setRequestMethod("GET");
		    			connection.setRequestProperty("Accept-Charset", charset);
		    			connection.setConnectTimeout(15000);
		    			connection.connect();
	    			} catch (IOException e3) {    			
	    				e3.printStackTrace();
	    				return null;
	    			}
	    		}
	    		// Both are reset here so that a failed read cannot return the previous call's
	    		// result.
	    		responseBuilder = null;
	    		result = null;
	    		try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(connection.getInputStream())));
					responseBuilder = new StringBuilder();
					String temp="";
					// readLine removes line breaks, so a JSON body spread over several lines is
					// joined into one string before parsing.
					while ((temp = reader.readLine()) != null) {
						responseBuilder.append(temp);
					}
				} catch (IOException e3) {
					// An HTTP error status makes getInputStream throw; responseBuilder then stays
					// null and the method returns null.
					e3.printStackTrace();
				}
				connection.disconnect();
				try {
					if (responseBuilder != null) {
						// The body must be a JSON object; an array or plain text throws here, and
						// null is returned.
						result = new JSONObject(responseBuilder.toString());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return result;
		   
	 }
}
