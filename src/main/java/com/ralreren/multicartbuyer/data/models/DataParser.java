/*
 * Turns a Retrofit response into a model object: the body is read to text by fromStream, parsed by
 * Gson into the requested class, and the result goes to the listener's onDataResponse, while each
 * failure becomes an Error passed to onErrorResponse. The cart and product-detail variants, when
 * the body does not fit the requested class, read the body again and try a second type,
 * CartResponse or ProductDetailsResponseWithArray. Error text for parse failures comes from
 * serverErrorText, which reads the body as a ServerResponse and takes its data.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.Cart.CartResponse;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit.client.Response;

public class DataParser {
    /**
     * One Gson shared by all parse calls on this instance.
     */
    Gson gson;
    /**
     * Cached instance, created on the first getDataParserInstance call; the public constructor
     * still allows other instances, each with its own Gson.
     */
    static DataParser dataParser;

    public DataParser() {
        gson = new Gson();
    }
    /**
     * Creates the cached instance on the first call and returns that same object on every later
     * call.
     */
    public DataParser getDataParserInstance(){
        if(dataParser == null){
            dataParser = new DataParser();
        }
        return dataParser;
    }


    /**
     * Each call ends in exactly one listener call. Because onDataResponse runs inside the try, an
     * exception it throws is caught by the last clause and is reported to onErrorResponse as well.
     */
    public <T> void getPojofromResponse(Response response, Class<T> result, ResponseListener responseListener){
        String jsonString="";
        try {
            jsonString = fromStream(response.getBody().in());
            // Trimming drops the trailing \r\n that fromStream appends after the last line.
            T dataResponse = gson.fromJson(jsonString.trim(), result);
            responseListener.onDataResponse(dataResponse);
        } catch (IOException e) {
            Error err = new Error();
            err.setError("Something went wrong on IO");
            responseListener.onErrorResponse(err);
        }catch (JsonSyntaxException jse){
            LogUtils.LOGI("DataParser", "JsonString: "+jse.getMessage());
            Error err = new Error();
            err.setError(serverErrorText(jsonString));
            responseListener.onErrorResponse(err);
        }catch (JsonParseException jsx){
            Error err = new Error();
            err.setError(serverErrorText(jsonString));
            responseListener.onErrorResponse(err);
        }catch (Exception e){
            Error err = new Error();
            err.setError(""+e.getMessage());
            responseListener.onErrorResponse(err);
        }


    }

    /**
     * Works like getPojofromResponse, but when the body does not fit result it is read again as a
     * CartResponse and reduced to a fixed success or failure message.
     */
    public <T> void getPojofromCartResponse(Response response, Class<T> result, ResponseListener responseListener){
        String jsonString="";
        try {
            jsonString = fromStream(response.getBody().in());
            T dataResponse = gson.fromJson(jsonString, result);
            responseListener.onDataResponse(dataResponse);
        } catch (IOException e) {
            Error err = new Error();
            err.setError("Something went wrong on IO");
            responseListener.onErrorResponse(err);
        }catch (JsonSyntaxException jse){
            LogUtils.LOGI("DataParser","JsonString: "+jsonString);
            try {
                // Reads the body a second time with fromStream instead of reusing jsonString.
                jsonString = fromStream(response.getBody().in());
                CartResponse dataResponse = gson.fromJson(jsonString, CartResponse.class);
                // The listener gets a fixed success ServerResponse only when status is 1; for any
                // other status it gets an error.
                if(dataResponse.getStatus() == 1){
                    ServerResponse serverResponse = new ServerResponse();
                    serverResponse.setStatus(1);
                    serverResponse.setData("Product added to cart");
                    responseListener.onDataResponse(serverResponse);
                } else {
                    Error err = new Error();
                    err.setError("Product could not be added to cart");
                    responseListener.onErrorResponse(err);
                }
            } catch (JsonSyntaxException e) {
                Error err = new Error();
                err.setError(serverErrorText(jsonString));
                responseListener.onErrorResponse(err);

            } catch (IOException ioe){
                Error err = new Error();
                err.setError(""+jse.getMessage());
                responseListener.onErrorResponse(err);

            }
        }catch (JsonParseException jsx){
            Error err = new Error();
            err.setError(serverErrorText(jsonString));
            responseListener.onErrorResponse(err);
        }catch (Exception e){
            Error err = new Error();
            err.setError(""+e.getMessage());
            responseListener.onErrorResponse(err);
        }


    }
    /**
     * Results and IO or other failures go to productDetailResponseListener; when the body does not
     * fit result, it is read again as ProductDetailsResponseWithArray and that outcome, success or
     * failure, goes only to arrayResponseListener.
     */
    public <T> void getPojofromProductDetailResponse(Response response, Class<T> result, ResponseListener productDetailResponseListener, ResponseListener arrayResponseListener){
        String jsonString="";
        try {
            jsonString = fromStream(response.getBody().in());
            T dataResponse = gson.fromJson(jsonString, result);
            productDetailResponseListener.onDataResponse(dataResponse);
        } catch (IOException e) {
            Error err = new Error();
            err.setError("Something went wrong on IO");
            productDetailResponseListener.onErrorResponse(err);
        }catch (JsonSyntaxException jse){
            try {
                jsonString = fromStream(response.getBody().in());
                ProductDetailsResponseWithArray dataResponse = gson.fromJson(jsonString, ProductDetailsResponseWithArray.class);
                arrayResponseListener.onDataResponse(dataResponse);
            } catch (JsonSyntaxException e) {
                Error err = new Error();
                err.setError(serverErrorText(jsonString));
                arrayResponseListener.onErrorResponse(err);

            } catch (IOException ioe){
                Error err = new Error();
                err.setError(""+jse.getMessage());
                arrayResponseListener.onErrorResponse(err);

            }
        }catch (JsonParseException jsx){
            Error err = new Error();
            err.setError(serverErrorText(jsonString));
            productDetailResponseListener.onErrorResponse(err);
        }catch (Exception e){
            Error err = new Error();
            err.setError(""+e.getMessage());
            productDetailResponseListener.onErrorResponse(err);
        }


    }



    /**
     * The data text of a body read as ServerResponse. A body that is not JSON, such as an error
     * page, would throw again inside the caller's catch clause, where no later clause covers it.
     */
    private String serverErrorText(String jsonString) {
        try {
            return gson.fromJson(jsonString, ServerResponse.class).getData();
        } catch (JsonParseException e) {
            return "The server's answer could not be read";
        }
    }

    /**
     * Reads the stream to its end with the platform default charset and puts \r\n after every
     * line, so "a\nb" becomes "a\r\nb\r\n" and an empty stream gives ""; the stream is not closed
     * here.
     */
    public String fromStream(InputStream in) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder out = new StringBuilder();
        String newLine = "\r\n";
        String line;
        while ((line = reader.readLine()) != null) {
            out.append(line);
            out.append(newLine);
        }
        return out.toString();
    }

}
