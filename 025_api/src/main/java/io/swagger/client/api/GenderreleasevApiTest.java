/*
 * Exercises the gender recognition call. It signs the date and source with HMAC-SHA1, and sets
 * that Authorization value plus the Date, Source and Content-type headers as client defaults. It
 * then posts a local audio file and prints the reply.
 */
package io.swagger.client.api;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class GenderreleasevApiTest {
	String SecretId = ""; //id
	String SecretKey = ""; //密钥
	
	private final GenderreleasevApi api = new GenderreleasevApi();
	
	/**
	 * hmac算法
	 * 获取鉴权头
	 * @param source
	 * @param secretId
	 * @param secretKey
	 * @param dateTime
	 * @return
	 * @throws Exception
	 */
	public String Sign(String source,String secretId,String secretKey,String dateTime) throws Exception{
		// If either credential is an empty string, an empty header is returned instead of a
		// signature.
		if(!"".equals(secretId) && !"".equals(secretKey)){
			String auth = "hmac id=\"" + secretId + "\", algorithm=\"hmac-sha1\", headers=\"date source\", signature=\"";
			// The signed text gives date, then source, in the same order that headers="date
			// source" declares above.
			String signStr = "date: " + dateTime + "\n" + "source: " + source;
			byte[] sign = HmacSHA1Encrypt(signStr, secretKey);
			String asB64 = Base64.getEncoder().encodeToString(sign);
			asB64 = auth + asB64 +"\"";
			return asB64;
		}else{
			return "";
		}
	}
	/**
	 * 哈希加密
	 * @param encryptText
	 * @param encryptKey
	 * @return
	 * @throws Exception
	 */
	public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception{
		// Key and text are both UTF-8 encoded, and the raw 20-byte SHA-1 MAC goes back to Sign for
		// Base64 encoding.
		byte[] data=encryptKey.getBytes("UTF-8");
		//根据给定的字节数组构造一个密钥,第二个参数指定一个密钥算法的名称
		SecretKey secretKey = new SecretKeySpec(data, "HmacSHA1");
		//生成一个指定 Mac 算法 的 Mac 对象
		Mac mac = Mac.getInstance("HmacSHA1");
		//用给定密钥初始化 Mac 对象
		mac.init(secretKey);
		byte[] text = encryptText.getBytes("UTF-8");
		//完成 Mac 操作 
		return mac.doFinal(text);
	}
	
	//性别识别
    @Test
    public void postGenderTest() throws Exception {
        //data可以取当前的时间格式，也可以指定
    	String data = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
    	//生成签名调用Sign方法
    	api.getApiClient().addDefaultHeader("Authorization", Sign("test", SecretId, SecretKey, data));
    	//生成源头和签名使用的日期要一致
    	api.getApiClient().addDefaultHeader("Date", data);
    	// This must equal the source string passed to Sign, just as the Date header reuses the
    	// signed date.
    	api.getApiClient().addDefaultHeader("Source", "test");
    	api.getApiClient().addDefaultHeader("Content-type", "application/json");
    	//待识别的音频文件
    	File file1 = new File("./test.wav"); 
    	// The file path is resolved against the working directory.
    	String response = api.postGender(file1);
        System.out.println(response);
    }
    
}
